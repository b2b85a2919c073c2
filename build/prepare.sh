#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): puts the AARs' classes on the class path,
# copies the sources that compile (all of src/main/java less left-out.txt) to target/app-src,
# and has Debian's aapt make R and the resource APK that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. AAR classes (maven-dependency-plugin copies the AARs to target/aar-files)
mkdir -p $T/classes $T/aar
for a in $T/aar-files/*.aar; do
  d="$T/aar/$(basename "$a" .aar)/"
  stamp="$d/.unzipped"
  [ -f "$stamp" ] && continue
  unzip -qo "$a" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && { unzip -qo "$j" -d $T/classes || [ "$(stat -c %s "$j")" -le 22 ]; }
  done
  touch "$stamp"
done

# 2. The sources in the build
rm -rf $T/app-src && mkdir -p $T/app-src
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./#src/main/java/#') \
  | sort | comm -23 - <(grep -v '^\s*$' left-out.txt | sort) \
  | while read -r f; do
      dest="$T/app-src/${f#src/main/java/}"; mkdir -p "$(dirname "$dest")"; cp "$f" "$dest"
    done

# 3. Resources: the app's res first, then each AAR's
APP_PKG=com.dravato.main
PKGS="androidx.constraintlayout.widget com.comm.common_res com.comm.common_sdk com.comm.res.weather com.comm.widget com.component.modifycity com.component.searchengines com.component.videoplayer com.dravato.main.modules.image com.dravato.main.service com.dravato.weather com.dravato.weather.app com.dravato.weather.helper.ad.adapter com.jalriria.component.share com.module.core.user com.module.core.vm com.module.fishing com.module.fortyfivedays com.module.livinindex com.module.luckdraw com.module.meteorogram com.module.meteorogram.widget com.module.panorama com.module.redpacket com.module.shopping com.module.suggestions com.module.surrounding com.module.video com.module.voicebroadcast com.module.voicenew com.module.weatherlist com.module.weathernews com.zalrilor.libary.download unnamed"
RES_ARGS=(-S src/main/res)
for d in $T/aar/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && PKGS="$PKGS $p"
  fi
done
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
mkdir -p src/main/assets
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${RES_ARGS[@]}" -A src/main/assets \
  -I "$FRAMEWORK" -J $T/generated-sources/r -F $T/resources.ap_ \
  --custom-package $APP_PKG --extra-packages "$(echo $PKGS | tr ' ' ':')"

# 4. Robolectric's test config (binary resources mode)
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=$APP_PKG
PROPS
