#!/usr/bin/env bash
# Unpacks each AAR of $1 into $2/<name>/ (res/ and manifest for the resource link), and the classes of
# its classes.jar and libs/*.jar into $3, the output folder that the compilers and the tests read.
set -euo pipefail
src=$1 dst=$2 classes=$3
mkdir -p "$dst" "$classes"
for aar in "$src"/*.aar; do
  out=$dst/$(basename "$aar" .aar) done=$classes/META-INF/aars/$(basename "$aar" .aar)
  [ -f "$done" ] && [ "$done" -nt "$aar" ] && continue
  rm -rf "$out"; mkdir -p "$out"
  unzip -q -o "$aar" -d "$out"
  for jar in "$out"/classes.jar "$out"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'module-info.class' || [ $? -eq 1 ]; fi  # 1: a warning, e.g. an empty jar
  done
  mkdir -p "$classes/META-INF/aars" && touch "$done"
done
