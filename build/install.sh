#!/usr/bin/env bash
# Installs the Debian packages that the build needs: aapt and the framework resources it links
# against, and unzip for the aar libraries. Run as root.
set -euo pipefail
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ] \
        || ! command -v unzip >/dev/null; then
    apt-get update
    apt-get install -y aapt android-framework-res unzip
fi
