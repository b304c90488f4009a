#!/usr/bin/env bash
# Android steps that Maven has no plugin for, run by pom.xml in the initialize phase:
# 1. unpacks every dependency (jar, and each AAR's classes.jar and libs/*.jar) into target/dep-classes,
#    which the compilers and the tests take as their class path;
# 2. copies each AAR's res/ with the lines that Debian's aapt 1 can't read dropped or rewritten;
# 3. runs aapt: R.java for the app and for every library package that has resources, and the
#    resource apk that Robolectric reads (build/restyle.py puts back styleable entries aapt 1 can't read);
# 4. copies the sources that compile (src/main/java less build/left-out.txt) to
#    target/src.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
LEFT_OUT=${LEFT_OUT:-build/left-out.txt}
stamp=$( (ls $T/deps; cat build/fixres.py) | md5sum)
fresh=1; [ -f $T/dep-classes.stamp ] && [ "$(cat $T/dep-classes.stamp)" = "$stamp" ] && fresh=0
if [ $fresh = 1 ]; then rm -rf $T/dep-classes $T/aar; fi
rm -rf $T/src $T/generated-sources/r
mkdir -p $T/dep-classes $T/aar $T/src $T/generated-sources/r $T/test-classes/com/android/tools
extra=()
ress=()
for f in $T/deps/*; do
  [ $fresh = 1 ] || case "$f" in *.jar) continue ;; esac
  case "$f" in
    *.jar) unzip -qo "$f" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/versions/*' 'module-info.class' -d $T/dep-classes >/dev/null 2>&1 ;;
    *.aar)
      d=$T/aar/$(basename "$f" .aar)
      if [ $fresh = 1 ]; then
      mkdir -p "$d"
      unzip -qo "$f" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null 2>&1 || true
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/versions/*' 'module-info.class' -d $T/dep-classes >/dev/null 2>&1
      done
      fi
      if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
        extra+=("$pkg")
        ress+=(-S "$d/res")
      fi ;;
  esac
done
# aapt 1 knows the framework of its own day: drop folders qualified -v30 and up, <macro>,
# attributes it does not know, and <id> tags inside resources.
[ $fresh = 1 ] && python3 build/fixres.py $T/aar/*/res
echo "$stamp" > $T/dep-classes.stamp
(cd src/main/java && find . -type f | sed 's#^\./##' | grep -vxFf <(cat ../../../$LEFT_OUT | sed -n 's#^src/main/java/##p') \
  | xargs -r -d '\n' cp --parents -t ../../../$T/src) || true
# the InMobi stand-in (stubs/) has no res of its own; the code reads ids from its R
extra+=(com.inmobi.ads)
pkgs=$(printf '%s\n' "${extra[@]}" | sort -u | grep -v '^ixvelio.app.remove$' | paste -sd: -)
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${ress[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$pkgs" -J $T/generated-sources/r -F $T/resources.ap_
python3 build/restyle.py $T/generated-sources/r $T/kotlin-plugins/android-all.jar
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=ixvelio.app.remove
P
