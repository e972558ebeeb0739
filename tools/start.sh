#!/usr/bin/env bash
# Starts the app in Robolectric against the stand-in server and prints the screens it shows.
# A first start takes the user's choices from the options (see src/test/java/launcher/AppStart.java);
# later starts are a returning user, until target/device is removed.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q -ntp test-compile
mvn -B -q -ntp exec:exec -Dexec.executable=java -Dexec.classpathScope=test \
  -Dexec.args="-Drobolectric.usePreinstrumentedJars=false -cp %classpath launcher.AppStart $*"
