#!/usr/bin/env bash
# Starts the app as a user would: the stub server on a port of this machine, then the app under
# Robolectric from its manifest (UclApplication, then the launcher NewSearchActivity) against it.
# What is on screen is written to target/screen-*.png (native graphics) and target/screen-*.txt
# (the texts shown): the home screen, then the search it opens with the server's makes and body types.
set -euo pipefail
cd "$(dirname "$0")/.."
port="${1:-8765}"
python3 stubs/server/stub_server.py --port "$port" &
server=$!
trap 'kill $server 2>/dev/null' EXIT
mvn -B -q test -Dtest=AppStartTest -Dsurefire.failIfNoSpecifiedTests=false -Ddranonia.server="http://127.0.0.1:$port"
ls -1 target/screen-*
