#!/usr/bin/env bash
# Starts the plug-in (001_ui) with its stand-ins (stubs) in an Eclipse 4.34 IDE workbench that is
# assembled from the pinned Maven Central bundles. See README.md, "Start the plug-in".
#
#   ./start.sh [-D<name>=<value> | -X<jvm option>]... [<workbench argument>]...
#
# Arguments that start with -D or -X go to the JVM, all others to the workbench (e.g. -clean,
# -perspective <id>). Environment: WORKBENCH_JAVA_OPTS (more JVM arguments, split at blanks),
# WORKBENCH_WORKSPACE (the workspace, default target/workbench/workspace), DISPLAY (when unset,
# the workbench gets an Xvfb display of its own, stopped when the workbench ends).
set -euo pipefail
root=$(cd "$(dirname "$0")" && pwd)
out=$root/target/workbench
workspace=${WORKBENCH_WORKSPACE:-$out/workspace}
jvm=() args=()
for a in "$@"; do
	case $a in -D* | -X*) jvm+=("$a") ;; *) args+=("$a") ;; esac
done
read -r -a opts <<< "${WORKBENCH_JAVA_OPTS:-}"

# Debian packages the workbench needs (installed when missing, as root).
need=()
ldconfig -p 2>/dev/null | grep -q 'libgtk-3\.so\.0' || need+=(libgtk-3-0)
command -v dbus-launch > /dev/null || need+=(dbus-x11)
command -v unzip > /dev/null || need+=(unzip)
[ -n "${DISPLAY:-}" ] || command -v Xvfb > /dev/null || need+=(xvfb)
if [ ${#need[@]} -gt 0 ]; then
	if [ "$(id -u)" != 0 ]; then
		echo "start.sh: please install the Debian packages: ${need[*]}" >&2
		exit 1
	fi
	apt-get update -q && DEBIAN_FRONTEND=noninteractive apt-get install -y -q "${need[@]}"
fi

# Build the plug-in and the stand-ins, and copy the workbench bundles, when a source is newer than
# the last build of this script (or a part of it is missing).
deps=$root/001_ui/target/dependency stamp=$out/built
# The launcher runs the workbench and shuts the framework down (stopping the bundles, saving the
# preferences) when it closes; plain org.eclipse.osgi's main would leave the framework running.
if [ ! -f "$stamp" ] || ! ls "$deps"/com.ibm.cics.stubs-*.jar "$root"/001_ui/target/com.ibm.cics.core.ui-*.jar > /dev/null 2>&1 ||
	[ -n "$(find "$root/pom.xml" "$root/001_ui" "$root/stubs" -path '*/target' -prune -o -type f -newer "$stamp" -print -quit)" ]; then
	mkdir -p "$out" && touch "$stamp.new"
	(cd "$root" && mvn -q -B -DskipTests -pl 001_ui -am package dependency:copy-dependencies \
		-DincludeScope=compile -DexcludeArtifactIds=org.eclipse.help.ui)
	mv "$stamp.new" "$stamp"
fi
ui_jar=$(ls "$root"/001_ui/target/com.ibm.cics.core.ui-*.jar | head -1)
main=$(ls "$deps"/org.eclipse.equinox.launcher-*.jar | head -1)

# The plugins folder: every bundle named <Bundle-SymbolicName>_<Bundle-Version>.jar beside the
# framework, so that config.ini can name it plainly.
plugins=$out/plugins conf=$out/configuration
rm -rf "$plugins" "$conf"
mkdir -p "$plugins" "$conf" "$workspace"
header() { # header <jar> <name>: a main attribute of the jar's manifest, without its parameters
	unzip -p "$1" META-INF/MANIFEST.MF | tr -d '\r' |
		awk -v h="$2:" '/^ / { if (on) v = v substr($0, 2); next } { on = ($1 == h); if (on) v = substr($0, length(h) + 2) } END { print v }' |
		cut -d';' -f1 | tr -d ' '
}
bundles=() swt='' batik=()
cp "$main" "$plugins/"
for j in "$deps"/*.jar "$ui_jar"; do
	case ${j##*/} in batik-* | xmlgraphics-commons-* | xml-apis-ext-*) batik+=("$j"); continue ;; esac
	bsn=$(header "$j" Bundle-SymbolicName)
	[ -n "$bsn" ] || continue # plain jars that no bundle needs
	file=${bsn}_$(header "$j" Bundle-Version).jar
	cp "$j" "$plugins/$file"
	case $bsn in
		org.eclipse.osgi | org.eclipse.equinox.launcher) ;;
		org.eclipse.swt.gtk.*) swt=reference:file:$file ;; # its name holds '_': by file name, never started
		org.eclipse.equinox.common | org.apache.felix.scr | org.eclipse.equinox.event) bundles+=("$bsn@2:start") ;;
		org.eclipse.core.runtime) bundles+=("$bsn@start") ;;
		*) bundles+=("$bsn") ;;
	esac
done
# The Batik CSS jars on Maven Central carry no OSGi headers: merge them (and the jars they need)
# into the one bundle org.apache.batik.css that org.eclipse.e4.ui.css.core requires.
merged=$out/batik
rm -rf "$merged" && mkdir -p "$merged/content"
for j in "${batik[@]}"; do
	unzip -q -o "$j" -d "$merged/content" -x META-INF/MANIFEST.MF
done
{
	printf 'Manifest-Version: 1.0\nBundle-ManifestVersion: 2\nBundle-SymbolicName: org.apache.batik.css\nBundle-Version: 1.17.0\nExport-Package: '
	(cd "$merged/content" && find . -name '*.class') | sed 's|^\./||; s|/[^/]*$||; s|/|.|g' | sort -u |
		sed 's/^org\.w3c\.css\.sac.*/&;version="1.3.0"/' | paste -sd, | sed 's/,/,\n /g'
} > "$merged/MANIFEST.MF"
jar --create --file "$plugins/org.apache.batik.css_1.17.0.jar" --manifest "$merged/MANIFEST.MF" -C "$merged/content" .
bundles+=(org.apache.batik.css)

# No exit prompt when the last window closes.
printf 'org.eclipse.ui.ide/EXIT_PROMPT_ON_CLOSE_LAST_WINDOW=false\n' > "$conf/plugin_customization.ini"
{
	echo "osgi.bundles=$(IFS=,; echo "${bundles[*]}"),$swt"
	echo 'osgi.bundles.defaultStartLevel=4'
	echo 'eclipse.application=org.eclipse.ui.ide.workbench'
	echo "eclipse.pluginCustomization=$conf/plugin_customization.ini"
} > "$conf/config.ini"

# A display of its own when there is none.
if [ -z "${DISPLAY:-}" ]; then
	Xvfb -displayfd 3 -screen 0 1400x900x24 -nolisten tcp 3> "$out/xvfb.display" 2> "$out/xvfb.log" &
	xvfb=$!
	trap 'kill "$xvfb" 2> /dev/null || true' EXIT
	for _ in $(seq 100); do [ -s "$out/xvfb.display" ] && break; sleep 0.1; done
	export DISPLAY=:$(cat "$out/xvfb.display")
fi
export GDK_BACKEND=${GDK_BACKEND:-x11} NO_AT_BRIDGE=${NO_AT_BRIDGE:-1}

# The workbench runs as a child, so that the Xvfb above is stopped after it; a TERM or INT given
# to this script is passed on to it.
java "${opts[@]}" "${jvm[@]}" -jar "$plugins/${main##*/}" -configuration "$conf" -data "$workspace" -consoleLog "${args[@]}" &
pid=$!
trap 'kill -TERM "$pid" 2> /dev/null || true' TERM INT
while :; do
	wait "$pid" && rc=0 || rc=$?
	kill -0 "$pid" 2> /dev/null || break
done
exit "$rc"
