#!/usr/bin/env bash
# The README's start command: installs what the build needs, starts the Parse backend, builds,
# starts the launcher activity under Robolectric and prints where the PNG of its screen is saved.
set -euo pipefail
cd "$(dirname "$0")/.."
bash build/install.sh
bash build/backend.sh
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
