#!/usr/bin/env bash
# Checks in a real workbench (start.sh, twice, on an Xvfb display of its own) that the old
# `connections` and `credentials` preference nodes of com.ibm.cics.core.ui (with the passwords) move
# to com.ibm.cics.core.connections on the first start and are gone, and that a second start leaves
# the moved entries as they are. Each start is left by File > Exit (keys sent with xdotool), so that
# the preferences are saved. On the same display it runs the unit tests that need one, which
# `mvn install` skips without a display.
set -euo pipefail
root=$(cd "$(dirname "$0")/../../../.." && pwd)
out=$root/target/workbench ws=$root/target/workbench/migration-check
settings=$ws/.metadata/.plugins/org.eclipse.core.runtime/.settings
old=$settings/com.ibm.cics.core.ui.prefs new=$settings/com.ibm.cics.core.connections.prefs
command -v xdotool > /dev/null && command -v Xvfb > /dev/null ||
	{ apt-get update -q && DEBIAN_FRONTEND=noninteractive apt-get install -y -q xdotool xvfb; }

mkdir -p "$out"
Xvfb -displayfd 3 -screen 0 1400x900x24 -nolisten tcp 3> "$out/check.display" 2> /dev/null &
xvfb=$!
trap 'kill "$xvfb" 2> /dev/null || true' EXIT
for _ in $(seq 100); do [ -s "$out/check.display" ] && break; sleep 0.1; done
export DISPLAY=:$(cat "$out/check.display")

rm -rf "$ws" && mkdir -p "$settings"
cat > "$old" << 'EOF'
eclipse.preferences.version=1
credentials/cred1/user=ALICE
passwords/cred1=secret
connections/conn1/name=Test plex
connections/conn1/host=127.0.0.1
connections/conn1/port=2345
connections/conn1/credentials=cred1
EOF

run() { # one start, left by File > Exit once the plug-in's early startup has run
	WORKBENCH_WORKSPACE=$ws "$root/start.sh" > "$out/check-$1.log" 2>&1 &
	local pid=$! win=''
	for _ in $(seq 300); do
		win=$(xdotool search --onlyvisible --name . 2> /dev/null | head -1) && [ -n "$win" ] && break
		sleep 1
	done
	sleep 8
	xdotool windowfocus "$win" key alt+f sleep 1 key x
	for _ in $(seq 60); do kill -0 "$pid" 2> /dev/null || break; sleep 1; done
	kill "$pid" 2> /dev/null && echo "start $1 did not end on File > Exit"
	wait "$pid" || echo "start $1 ended with $?"
}
passed=0 failed=0
check() { # check <what> <command>...
	local what=$1
	shift
	if "$@"; then passed=$((passed + 1)); else failed=$((failed + 1)) && echo "FAILED: $what"; fi
}

run 1
check "the connection is in its new place" grep -qsx 'connections/conn1/host=127.0.0.1' "$new"
check "the connection keeps its category" grep -qsx 'connections/conn1/category=com.ibm.cics.sm.connection' "$new"
check "the credentials are in their new place" grep -qsx 'credentials/cred1/user=ALICE' "$new"
check "the password is in its new place" grep -qsx 'passwords/cred1=secret' "$new"
check "the old connections node is gone" bash -c "! grep -qs '^connections/' '$old'"
check "the old credentials and password are gone" bash -c "! grep -qs '^credentials/\\|^passwords/' '$old'"
cp "$new" "$out/check-moved.prefs" 2> /dev/null || true
run 2
check "a second start leaves the moved entries" cmp -s "$new" "$out/check-moved.prefs"
check "no error of the plug-in in the log" bash -c "! grep -qs 'com.ibm.cics' '$ws/.metadata/.log'"
check "the unit tests that need a display pass" \
	mvn -q -B -f "$root/pom.xml" -pl 001_ui surefire:test -Dtest=ExplorerTreeContentProviderTest
echo "$passed passed, $failed failed"
[ "$failed" = 0 ]
