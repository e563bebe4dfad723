#!/usr/bin/env bash
# Starts the app under Robolectric (LexiconApp + MainActivity) against the dictionary stand-in on this machine,
# prints what the screen shows and saves target/screen-*.png. Optional: a word to type into the search box.
# usage: tools/start.sh [word]
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res
fi
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dword="${1:-}" -DtrimStackTrace=false \
  -Dsurefire.useFile=false | grep -v -e '^\[' -e '^WARNING' || true
