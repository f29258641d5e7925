#!/usr/bin/env bash
# Maven puts no AAR on a class path: unpacks each AAR's classes.jar into the class folders, links
# the app's res with every AAR's res through Debian's aapt into R and a resources apk, tells
# Robolectric where they are, and makes the key of the KYC stand-in. Argument: that key's password.
set -e
t=target; res=(-S src/main/res); pkgs=()
for scope in main test; do  # test scope holds the main AARs too: each is taken once
  classes=$t/classes; [ $scope = test ] && classes=$t/test-classes
  mkdir -p "$classes"
  for aar in $t/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    [ $scope = test ] && [ -e "$t/aar/main/${aar##*/}" ] && continue
    d=$t/aar/x/$(basename "$aar" .aar); rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$aar" classes.jar 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -x "META-INF/*" -d "$classes" >/dev/null
    if [ -d "$d/res" ]; then
      find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
      res+=(-S "$d/res")
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
done
extra=$(IFS=:; echo "${pkgs[*]}")
mkdir -p $t/generated-sources/r $t/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  -F $t/resources.ap_ --extra-packages "$extra"
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.WelviFen
PROPS
[ -f $t/kyc.p12 ] || keytool -genkeypair -keystore $t/kyc.p12 -storetype PKCS12 -storepass "$1" \
  -alias kyc -keyalg RSA -validity 3650 -dname CN=kyc.service.example -ext SAN=dns:kyc.service.example
