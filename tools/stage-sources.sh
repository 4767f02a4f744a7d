#!/bin/bash
# Called by maven-antrun-plugin in generate-sources:  stage-sources.sh BASEDIR BUILD_DIR
# Copies src/main/java to BUILD_DIR/staged-sources (the build's source directory), leaving out the first-commit
# files that do not compile yet: tools/out-of-build.txt, one path (relative to src/main/java) per line, a tab and
# the reason behind it. Java and Kotlin files alike; the list only shrinks.
set -euo pipefail
BASE=$1
BUILD=$2
OUT=$BUILD/staged-sources
LIST=$BASE/tools/out-of-build.txt
mkdir -p "$BUILD"
(cd "$BASE/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | LC_ALL=C sort) > "$BUILD/all-sources.txt"
grep -v '^#' "$LIST" | cut -f1 | sed '/^$/d' | LC_ALL=C sort > "$BUILD/out-of-build.sorted"
stale=$(LC_ALL=C comm -13 "$BUILD/all-sources.txt" "$BUILD/out-of-build.sorted")
[ -z "$stale" ] || { echo "stage-sources: listed in tools/out-of-build.txt but not in src/main/java: $stale" >&2; exit 1; }
rm -rf "$OUT"; mkdir -p "$OUT"
LC_ALL=C comm -23 "$BUILD/all-sources.txt" "$BUILD/out-of-build.sorted" > "$BUILD/staged-sources.txt"
tar -C "$BASE/src/main/java" -cf - -T "$BUILD/staged-sources.txt" | tar -C "$OUT" -xf -
echo "stage-sources: $(wc -l < "$BUILD/staged-sources.txt") of $(wc -l < "$BUILD/all-sources.txt") first-commit files in the build"
