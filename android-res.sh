#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes into target/classes) and links the app's resources with
# theirs through aapt2; the checked-in R.java keeps its ids through --stable-ids. The view binding
# classes are generated from the app's layouts.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_R=src/main/java/com/renvitor/pariwisatagunungkidul/R.java
rm -rf $T/aar $T/flat $T/generated-sources/r
mkdir -p $T/aar $T/flat $T/classes $T/libs-classes $T/generated-sources/r
pkgs=()
for j in $T/libs/*.jar; do unzip -qo "$j" -d $T/libs-classes -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*'; done
for a in $T/libs/*.aar; do
  n=$(basename "$a" .aar)
  unzip -qo "$a" -d $T/aar/$n
  unzip -qo $T/aar/$n/classes.jar -d $T/classes -x 'META-INF/MANIFEST.MF'
  unzip -qo $T/aar/$n/classes.jar -d $T/libs-classes -x 'META-INF/MANIFEST.MF'
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $T/aar/$n/AndroidManifest.xml | head -1)")
  if [ -d $T/aar/$n/res ]; then aapt2 compile --dir $T/aar/$n/res -o $T/flat/$n.zip; fi
done
aapt2 compile --dir src/main/res -o $T/app-res.zip
awk -v pkg=com.renvitor.pariwisatagunungkidul '/static final class/ {t=$5} /static final int/ {n=$5; v=$7; sub(/;/,"",v); if (t=="style") gsub(/_/,".",n); printf "%s:%s/%s = 0x%08x\n", pkg, t, n, v}' $APP_R > $T/stable-ids.txt
overlays=(); for f in $T/flat/*.zip; do overlays+=(-R "$f"); done
aapt2 link -I $FRAMEWORK --manifest src/main/AndroidManifest.xml "${overlays[@]}" -R $T/app-res.zip --auto-add-overlay \
  --stable-ids $T/stable-ids.txt --java $T/generated-sources/r --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -o $T/resources.ap_
rm $T/generated-sources/r/${APP_R#src/main/java/}
java ViewBindingGenerator.java src/main/res/layout $T/generated-sources/r com.renvitor.pariwisatagunungkidul
