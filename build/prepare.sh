#!/bin/bash
# Android build steps that Maven has no plugin for (run in generate-sources by pom.xml):
# unpacks the AARs that dependency:copy-dependencies put in target/aars (classes into the class
# path, test-only ones into test-classes), rewrites the old Support Library names in the refresh
# layout's classes to AndroidX, links the resources with Debian's aapt into R classes and
# target/resources.ap_, and tells Robolectric where they are.
set -e
cd "$(dirname "$0")/.."
T=${1:-$PWD/target}
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/tmp"
RES=(-S src/main/res -S stubs/res)
PKGS=com.stark.imgedit
for a in "$T"/aars/*.aar; do
    n=$(basename "$a" .aar); d=$T/aar/$n; out=$T/classes
    case $n in monitor-*|espresso-*) out=$T/test-classes;; esac
    unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d "$out"
    done
    if [ "$out" = "$T/classes" ] && [ -n "$(ls "$d/res" 2>/dev/null)" ]; then
        # aapt v1 reads neither <id name=""/> nor format= on android: attrs in styleables
        find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
            -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
        RES+=(-S "$d/res")
        PKGS=$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    fi
done
python3 build/jetify.py "$T/classes/com/scwang"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$PKGS" \
    -J "$T/generated-sources/r" -F "$T/resources.ap_"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=llsp.ytre.lkj\n' \
    "$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > "$T/test-classes/com/android/tools/test_config.properties"
