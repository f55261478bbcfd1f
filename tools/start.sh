#!/bin/bash
# The start command: builds, then runs the app under Robolectric from its launcher activity and
# prints what the screen shows; then reads commands (tap TEXT|ID, type ID TEXT, back, wait [MS],
# screen, quit) from standard input and prints the screen after each.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/test-classpath.txt -Dmdep.includeScope=test </dev/null >&2
exec java -Drobolectric.usePreinstrumentedJars=false -XX:+UnlockDiagnosticVMOptions -XX:-BytecodeVerificationRemote -Drobolectric.logging=stderr \
    -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" com.landetor.shell.AppShell
