#!/usr/bin/env bash
# Starts the stub feed and ad server from stubs/, then MenuMidlet in MicroEmulator pointed at it.
# Extra arguments go to MicroEmulator (e.g. --resizableDevice 240 320).
set -e
cd "$(dirname "$0")"
PORT=${PORT:-8089}
mvn -q -B compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
CP=target/classes:$(cat target/classpath.txt)
java -cp "$CP" stubserver.FeedServer "$PORT" "${DATA:-stubs/data}" &
SERVER=$!
trap 'kill $SERVER' EXIT
BASE=http://127.0.0.1:$PORT
java -Dcricket.feed=$BASE -Dcricket.ad=$BASE -cp "$CP" org.microemu.app.Main "$@" \
	de.belrovo.polish.sample.accessible.MenuMidlet
