#!/usr/bin/env bash
# Gathers the sources that the build compiles: src/main/java and each library replacement under
# stubs/ (all but stubs/backend, which compiles with the tests), less the first-commit files listed
# in build-tools/left-out.txt (paths under src/main/java; '#' starts a comment).
# Usage: sources.sh <project basedir> <output folder>   (run by maven-antrun-plugin)
set -euo pipefail
BASE=$1
OUT=$2
rm -rf "$OUT"
mkdir -p "$OUT"
cp -r "$BASE/src/main/java/." "$OUT/"
for dir in "$BASE"/stubs/*/; do
  [ "$(basename "$dir")" = backend ] && continue
  [ -d "$dir/java" ] && cp -r "$dir/java/." "$OUT/"
done
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$BASE/build-tools/left-out.txt" | while read -r f; do
  [ -n "$f" ] && rm -rf "${OUT:?}/$f"
done
echo "sources: $(find "$OUT" -name '*.kt' -o -name '*.java' | wc -l) files -> $OUT"
