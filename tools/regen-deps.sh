#!/bin/bash
# Regenerate the flat dependency list (closure.txt -> deps-generated.xml) from closure-roots.txt.
# Run after changing a root version; then paste deps-generated.xml between BEGIN/END in pom.xml.
set -euo pipefail
cd "$(dirname "$0")/.."
python3 tools/aar-closure.py \
  --align androidx.lifecycle=2.9.4 --align androidx.navigation=2.9.5 --align androidx.room=2.8.4 \
  --align com.google.dagger=2.60.1 --align androidx.databinding=9.0.0 --align com.google.android.exoplayer=2.19.1 \
  --force org.jetbrains.kotlin:kotlin-stdlib:2.3.21 --force com.google.firebase:firebase-installations:18.0.0 \
  --force org.jetbrains.kotlinx:kotlinx-coroutines-core:1.10.2 \
  --force org.jetbrains.kotlinx:kotlinx-coroutines-core-jvm:1.10.2 \
  --force org.jetbrains.kotlinx:kotlinx-coroutines-android:1.10.2 \
  $(cat closure-roots.txt) org.jetbrains.kotlin:kotlin-parcelize-runtime:2.3.21 > closure.txt
python3 tools/closure2pom.py < closure.txt > deps-generated.xml
wc -l closure.txt
