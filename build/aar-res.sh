#!/bin/bash
# Run by exec-maven-plugin in generate-sources (see pom.xml), after maven-dependency-plugin
# copied the AAR files to target/aar/main (compile+runtime) and target/aar/test (test).
#  - explodes each AAR into target/aar-exploded/<name>
#  - unzips its classes.jar (and libs/*.jar) into target/classes or target/test-classes,
#    so javac, kotlinc and surefire see them without any class path trick
#  - patches the few constructs that aapt 10 does not know, in the exploded copies only
#  - runs aapt: target/resources.ap_ (for Robolectric, via test_config.properties) and the
#    app's R.java, plus a small R.java for every library package that has resources
#    (target/generated-sources/r, added as a source root by build-helper-maven-plugin)
# usage: aar-res.sh TARGET_DIR RES_DIR ANDROID_MANIFEST FRAMEWORK_RES_APK [ASSETS_DIR]
set -euo pipefail
T=$1 RES=$2 MANIFEST=$3 FW=$4 ASSETS=${5:-}
for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "$tool not found: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$FW" ] || { echo "$FW not found: apt-get install -y android-framework-res" >&2; exit 1; }

X=$T/aar-exploded
GEN=$T/generated-sources/r
rm -rf "$X" "$GEN"
mkdir -p "$X" "$GEN" "$T/classes" "$T/test-classes"

RESDIRS=()
PACKAGES=""
for scope in main test; do
  out=$T/classes
  [ $scope = test ] && out=$T/test-classes
  for aar in "$T/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    d=$X/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      RESDIRS+=(-S "$d/res")
      PACKAGES="$PACKAGES:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
    fi
  done
done

# aapt 10 (framework API 29) fixups, on the exploded copies:
# 1. drop API 31+ qualified folders (they use @android:color/system_* and other API 31+ names)
find "$X" -mindepth 3 -maxdepth 3 -type d -path '*/res/*' -regextype posix-extended \
  -regex '.*-v(3[1-9]|[4-9][0-9])$' -exec rm -rf {} +
# 2. <id name="x"/> (newer AGP output) -> <item type="id" name="x"/>
# 3. format="..." on an android: attr inside declare-styleable is a redefinition for aapt
# 4. percentages in <dimen> -> fraction items
# 5. roundedimageview's styleable names riv_corner_radius, which its AAR defines nowhere else
find "$X" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
  -e '/name="android:/s# format="[^"]*"##' \
  -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
  -e 's#<attr name="riv_corner_radius"/>#<attr format="dimension" name="riv_corner_radius"/>#'
# 6. forward references to ids (aapt2 accepts "@id/x" before "@+id/x"; aapt wants "@+id/x")
find "$X" -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FW" -S "$RES" "${RESDIRS[@]}" \
  $( [ -d "$ASSETS" ] && echo "-A $ASSETS" ) \
  -J "$GEN" -F "$T/resources.ap_"

# One full R.java (the app's). Each library package gets a small R whose nested classes extend
# the app's: library code does getstatic androidx.appcompat.R$attr.x, and the JVM finds the field
# in the superclass. (aapt --extra-packages works too, but writes a 2.5 MB copy per library:
# 18 copies here made javac take 10.5 s instead of 2.7 s.)
APP_R=$(find "$GEN" -name R.java)
APP_PKG=$(sed -n 's/^package \(.*\);$/\1/p' "$APP_R")
sed -i 's/^    public static final class /    public static class /' "$APP_R"
TYPES=$(sed -n 's/^    public static class \([a-z_0-9]*\) {$/\1/p' "$APP_R")
for pkg in ${PACKAGES//:/ }; do
  [ "$pkg" = "$APP_PKG" ] && continue
  mkdir -p "$GEN/${pkg//.//}"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for t in $TYPES; do echo "    public static final class $t extends $APP_PKG.R.$t {}"; done
    echo "}"
  } > "$GEN/${pkg//.//}/R.java"
done
echo "aar-res.sh: $(( ${#RESDIRS[@]} / 2 )) library res folders; R for $APP_PKG and${PACKAGES//:/ }"
