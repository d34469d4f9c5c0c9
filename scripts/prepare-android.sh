#!/usr/bin/env bash
# Unpacks the AARs Maven resolved, puts their classes on the class path (by extracting
# classes.jar into target/classes or target/test-classes) and runs Debian's aapt over the
# app's and the libraries' resources, giving the R.java files and the binary resources apk
# that Robolectric reads.
#
# Usage: prepare-android.sh <basedir> <build-dir>
# Expects <build-dir>/aar-main.txt and <build-dir>/aar-test.txt from maven-dependency-plugin.
set -euo pipefail

BASEDIR=$1
BUILD=$2
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

extract() { # extract <zip> <destdir>
  mkdir -p "$2"
  if command -v unzip >/dev/null; then
    unzip -qo "$1" -d "$2"
  else
    (cd "$2" && jar xf "$1")
  fi
}

AARDIR=$BUILD/aar
GEN=$BUILD/generated-sources/r
rm -rf "$AARDIR" "$GEN"
mkdir -p "$AARDIR" "$GEN" "$BUILD/classes" "$BUILD/test-classes"

read_list() { # one path per line; build-classpath writes no trailing newline
  if [ -s "$1" ]; then { tr ':' '\n' < "$1"; echo; } | sed '/^$/d'; fi
}

RES_ARGS=(-S "$BASEDIR/src/main/res")
PACKAGES=()
n=0
unpack_all() { # unpack_all <listfile> <classes-dir> <use-res: yes|no>
  local aar dir name pkg
  while IFS= read -r aar; do
    n=$((n + 1))
    name=$(printf '%02d-%s' "$n" "$(basename "$aar" .aar)")
    dir=$AARDIR/$name
    extract "$aar" "$dir"
    [ -f "$dir/classes.jar" ] && extract "$dir/classes.jar" "$2"
    if [ -d "$dir/libs" ]; then
      for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && extract "$jar" "$2"; done
    fi
    if [ "$3" = yes ]; then
      if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        RES_ARGS+=(-S "$dir/res")
      fi
      if [ -s "$dir/R.txt" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        # several AARs share one package (android.support.graphics.drawable)
        if [ -n "$pkg" ] && [[ " ${PACKAGES[*]-} " != *" $pkg "* ]]; then PACKAGES+=("$pkg"); fi
      fi
    fi
  done < <(read_list "$1")
}
unpack_all "$BUILD/aar-main.txt" "$BUILD/classes" yes
unpack_all "$BUILD/aar-test.txt" "$BUILD/test-classes" no
rm -rf "$BUILD/classes/META-INF" "$BUILD/test-classes/META-INF"

EXTRA=$(IFS=:; echo "${PACKAGES[*]}")

"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  "${RES_ARGS[@]}" \
  -A "$BASEDIR/src/main/assets" \
  --extra-packages "$EXTRA" \
  -J "$GEN" \
  -F "$BUILD/resources.ap_"
