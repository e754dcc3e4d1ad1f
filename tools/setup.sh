#!/usr/bin/env bash
# One-time machine setup (Debian, x86_64 or arm64, as root): aapt and the API 29 framework resources.
set -euo pipefail
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update
  DEBIAN_FRONTEND=noninteractive apt-get install -y --no-install-recommends aapt android-framework-res
fi
