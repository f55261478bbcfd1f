#!/bin/bash
# The start command: builds, then runs the app under Robolectric from its launcher activity and
# prints what the screen shows; then reads commands (tap TEXT|ID, type ID TEXT, back, wait [MS],
# screen, quit) from standard input and prints the screen after each.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/test-classpath.txt -Dmdep.includeScope=test </dev/null >&2
# the tests' JVM options (surefire's argLine in pom.xml), so the app runs here as under the tests
exec java $(sed -n 's:.*<argLine>\(.*\)</argLine>.*:\1:p' pom.xml) -Drobolectric.logging=stderr \
    -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" com.landetor.shell.AppShell
