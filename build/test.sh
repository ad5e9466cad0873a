#!/usr/bin/env bash
# The README's test command: installs what the build needs, starts the Parse backend, builds and
# runs the tests.
set -euo pipefail
cd "$(dirname "$0")/.."
bash build/install.sh
bash build/backend.sh
mvn -B test
