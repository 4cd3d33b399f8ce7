#!/bin/bash
# Usage: android-prep.sh <project.basedir> <project.build.directory> <extra R packages a.b:c.d>
# Input : target/aar/*.aar (maven-dependency-plugin:copy-dependencies, includeTypes=aar)
# Output: target/aars/<aar>/{classes.jar,libs,res,AndroidManifest.xml}   (one folder per AAR)
#         target/classes/**            <- contents of every AAR's classes.jar and libs/*.jar
#         target/generated-sources/r/  <- R.java for the app package, the extra packages and every AAR package
#         target/resources.ap_         <- compiled resources + manifest, read by Robolectric
# Needs Debian packages: aapt android-framework-res unzip
set -euo pipefail
base=$1; out=$2; extra=${3:-}
fw=/usr/share/android-framework-res/framework-res.apk      # Android 10 (API 29) framework
aars=$out/aars; gen=$out/generated-sources/r; classes=$out/classes
rm -rf "$aars" "$gen"; mkdir -p "$aars" "$gen" "$classes"

# public android:attr names known to the API-29 framework-res
known=$out/framework-attrs.txt
aapt dump resources "$fw" | sed -n 's#^ *spec resource 0x[0-9a-f]* android:attr/\([A-Za-z0-9_]*\): flags=0x40000000#\1#p' | sort -u > "$known"

# Drop <attr name="android:X"> / <item name="android:X"> that API 29 does not know (e.g. android:lStar, API 31)
strip_awk='
FNR==NR { known[$1]=1; next }
skip { if ($0 ~ /<\/(item|attr)>/) skip=0; next }
match($0, /<(attr|item) name="android:[A-Za-z0-9_]+"/) {
  n=substr($0, RSTART, RLENGTH); sub(/.*android:/, "", n); sub(/"$/, "", n)
  if (!(n in known)) { if ($0 !~ /\/>|<\/(item|attr)>/) skip=1; next }
}
{ print }'

trap 'rm -rf "$out/aar"' EXIT   # copy-dependencies never prunes: start from a fresh copy next build
res=(-S "$base/src/main/res")
shopt -s nullglob
for f in "$out"/aar/*.aar; do
  d=$aars/$(basename "$f" .aar); mkdir -p "$d"
  unzip -qqo "$f" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || [ $? -eq 11 ]  # 11: a pattern matched nothing
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue   # some AARs (e.g. KMP umbrella artifacts) carry no classes.jar
    unzip -qqo "$j" -d "$classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null || [ $? -eq 11 ]
  done
  if [ -d "$d/res" ]; then
    for x in "$d"/res/values*/*.xml; do
      # aapt1 rejects: the aapt2 shorthand <id name="x"/>, and a format= on a reference to an android: attr
      sed -i -E -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
                -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
                -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' "$x"
      awk "$strip_awk" "$known" "$x" > "$x.tmp" && mv "$x.tmp" "$x"
    done
    # aapt1 wants an id defined before a layout refers to it as @id/
    for x in "$d"/res/layout*/*.xml; do sed -i 's#"@id/#"@+id/#g' "$x"; done
    res+=(-S "$d/res")
    # the AAR's own R (its classes.jar has none): only AARs that carry resources need one
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1)
    [ -n "$p" ] && extra="$extra:$p"
  fi
done
extra=${extra#:}
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${res[@]}" \
  -I "$fw" \
  -J "$gen" ${extra:+--extra-packages "$extra"} \
  -F "$out/resources.ap_"
