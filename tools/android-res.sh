#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin copied every AAR into target/aars:
#  1. unzips each AAR's classes.jar and libs/*.jar into target/classes, where javac, kotlinc and surefire find them;
#  2. links src/main/res and every AAR's res/ with Debian's aapt v1 against the API-29 framework-res.apk into
#     target/resources.ap_ and the app's R.java, then writes each library's R.java from its R.txt;
#  3. writes com/android/tools/test_config.properties, which points Robolectric at the resources apk.
set -euo pipefail
cd "$(dirname "$0")/.."
APP_PKG=${1:?usage: tools/android-res.sh APP_PACKAGE}
T=target FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f $FW ]; then
  echo "android-res.sh: needs Debian's aapt: apt-get install -y aapt android-framework-res unzip" >&2; exit 1
fi
rm -rf $T/aar $T/res $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/test-classes/com/android/tools

res=()
for f in $T/aars/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d $T/classes; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
done

# aapt v1 knows no res/navigation: stage the app's res with nav graphs moved to xml/ (R.navigation is added below)
cp -r src/main/res $T/res
navs=()
for d in $T/res/navigation*; do
  [ -d "$d" ] || continue
  mkdir -p "$T/res/xml${d##*/navigation}"
  for f in "$d"/*.xml; do navs+=("$(basename "$f" .xml)"); mv "$f" "$T/res/xml${d##*/navigation}/"; done
  rmdir "$d"
done
grep -rl '@navigation/' $T/res | xargs -r sed -i 's#@navigation/#@xml/#g'

# --- what aapt v1 and the API-29 framework can't take ---
# dirs for API 30+ use framework attrs and colors that API 29 lacks (android:lStar, @android:color/system_*)
rm -rf $T/aar/*/res/*-v3[0-9]
# aapt2-only syntax: <id name=".."/>, a <dimen> holding a fraction, a framework attr given a format in a styleable
sed -i -E -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
  -e 's#<dimen name="([^"]*)">([^<]*%)</dimen>#<item name="\1" type="dimen">\2</item>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
  $T/aar/*/res/values*/*.xml
# aapt v1 resolves @id/x only when defined further up (aapt2: anywhere): make each id reference in XML files a @+id
find $T/res $T/aar/*/res -name '*.xml' -not -path '*/values*' -exec grep -l '"@id/' {} + | xargs -r sed -i 's#"@id/#"@+id/#g'
# androidx.core >= 1.7 declares android:lStar (API 31) in styleable ColorStateListItem: drop it (aliased below)
sed -i '/<attr name="android:lStar"\/>/d' $T/aar/*/res/values/values.xml
# material >= 1.6: <macro name="x">?attr/y</macro> (aapt2 only): write each @macro/x out, drop the macros
macros=$(grep -h -o '<macro name="[^"]*">[^<]*</macro>' $T/aar/*/res/values/values.xml || true)
if [ -n "$macros" ]; then
  printf '%s\n' "$macros" |
    sed -E 's#<macro name="([^"]*)">([^<]*)</macro>#s%@macro/\1([^A-Za-z0-9_]|$)%\2\\1%g#' > $T/aar/macros.sed
  grep -rl '@macro/' $T/aar/*/res | xargs -r sed -i -E -f $T/aar/macros.sed
  sed -i '/<macro name=/d' $T/aar/*/res/values/values.xml
fi

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I $FW -S $T/res "${res[@]}" \
  -J $T/generated-sources/r -F $T/resources.ap_ --output-text-symbols $T/aar
# core reads android:lStar (dropped above) only on API >= 31: alias it to app:lStar
sed -i -E 's/^int styleable ColorStateListItem_lStar (.*)/&\nint styleable ColorStateListItem_android_lStar \1/' $T/aar/R.txt
if [ ${#navs[@]} -gt 0 ]; then
  r=$T/generated-sources/r/${APP_PKG//.//}/R.java
  sed -i '$d' "$r"
  { echo '    public static final class navigation {'
    for n in $(printf '%s\n' "${navs[@]}" | sort -u); do echo "        public static final int $n = xml.$n;"; done
    echo '    }'; echo '}'; } >> "$r"
fi

# each library's R class, as the Android Gradle plugin makes it: the symbols of its R.txt, with the app's values
for d in $T/aar/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  mkdir -p "$T/generated-sources/r/${pkg//.//}"
  awk -v pkg="$pkg" '
    NR == FNR { k = $1 " " $2 " " $3; $1 = $2 = $3 = ""; v[k] = substr($0, 4); next }
    { k = $1 " " $2 " " $3 }
    !(k in v) { print pkg ": " k >> "target/aar/missing.txt"; next }
    !seen[k]++ { f[$2] = f[$2] "    public static final " $1 " " $3 " = " v[k] ";\n" }
    END { print "package " pkg ";\npublic final class R {"
          for (t in f) printf "  public static final class %s {\n%s  }\n", t, f[t]
          print "}" }' $T/aar/R.txt "$d/R.txt" > "$T/generated-sources/r/${pkg//.//}/R.java"
done
if [ -s $T/aar/missing.txt ]; then
  echo "android-res.sh: $(wc -l < $T/aar/missing.txt) symbols of libraries' R.txt are not in the app" \
       "(other versions' resources, or in API 30+ dirs dropped above): see $T/aar/missing.txt"
fi

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$APP_PKG
PROPS
