#!/usr/bin/env bash
# The README's test command: installs what the build needs, builds and runs the tests.
set -euo pipefail
cd "$(dirname "$0")/.."
bash build/install.sh
mvn -B test
