#!/bin/bash
# Called by Maven (pom.xml): unpacks the AARs that copy-dependencies put in target/aar, puts their
# classes into target/classes, has aapt write R.java and the resource APK, and points Robolectric
# at them through test_config.properties.
set -e
t=$PWD/target
mkdir -p $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
res=
for a in $t/aar/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  if [ -f $d/classes.jar ]; then unzip -qo $d/classes.jar -d $t/classes; fi
  if [ -n "$(ls -A $d/res 2>/dev/null)" ]; then res="$res -S $d/res"; fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  --extra-packages android.support.v7.appcompat:android.support.compat:android.support.v7.recyclerview:android.support.coordinatorlayout \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/app.apk
cat > $t/test-classes/com/android/tools/test_config.properties <<END
android_resource_apk=$t/app.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.privivik.worldpt
END
