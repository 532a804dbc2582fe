#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar-files, packs src/main/res with the res/ of every unpacked AAR (target/aar/*) using Debian's aapt,
# writes R.java for the app and each library package into target/src, and tells Robolectric
# where the packed resources and the manifest are (test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
framework=/usr/share/android-framework-res/framework-res.apk
fixed="$target/aar-res"
# each AAR unpacked once into target/aar/NAME; its classes go on the class path (target/classes)
mkdir -p "$target/classes" "$target/aar"
for file in "$target"/aar-files/*.aar; do
  name=$(basename "$file" .aar)
  if [ ! -d "$target/aar/$name" ]; then
    unzip -q -o "$file" -d "$target/aar/$name"
    [ -f "$target/aar/$name/classes.jar" ] && unzip -q -o "$target/aar/$name/classes.jar" -d "$target/classes" -x 'META-INF/*' >/dev/null 2>&1 || true
  fi
done
rm -rf "$fixed"
mkdir -p "$fixed" "$target/src" "$target/test-classes/com/android/tools"
args=()
packages=()
for aar in "$target"/aar/*/; do
  name=$(basename "$aar")
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
  [ -n "$package" ] && packages+=("$package")
  [ -d "$aar/res" ] || continue
  # aapt v1 can't read some AAR resources as shipped: three textual fixes on a copy
  cp -r "$aar/res" "$fixed/$name"
  find "$fixed/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
  find "$fixed/$name" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  args+=(-S "$fixed/$name")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -J "$target/src" -F "$target/resources.ap_" \
  -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  --extra-packages "$extra" -I "$framework"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.zentafen.clubing.game
PROPS
