#!/bin/bash
# Android build step for Maven (exec-maven-plugin, phase generate-sources), after
# maven-dependency-plugin has listed the AAR files in target/aar/{main,test}.path.
#  0. target/staged-src: symlinks to src/main/java minus tools/build-excludes.txt (pom.xml
#     compiles that tree: kotlin-maven-plugin has no excludes);
#     the files of tools/kapt-excludes.txt go to target/staged-held instead, which the compilers
#     read and kapt does not;
#  1. puts the classes of every AAR (classes.jar, libs/*.jar) into target/classes
#     (test-scoped AARs: target/test-classes), where kotlinc, javac and surefire see them; the
#     classes of a library that still names android.support are jetified first;
#  2. runs aapt on src/main/res + the res/ of every AAR: R.java of the app, and an R.java
#     for every library package that has resources (tools/library-r.awk), all in
#     target/generated-sources/aapt; and the resource APK, target/resources.ap_;
#  3. writes com/android/tools/test_config.properties into target/test-classes, which
#     makes Robolectric use that APK (binary resources).
# Needs: apt-get install aapt android-framework-res (Android 10 = API 29 framework resources).
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$PWD/src/main/AndroidManifest.xml
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  echo "android-res.sh: needs aapt and $FRAMEWORK: apt-get install -y aapt android-framework-res" >&2; exit 1
fi

# 0. the sources to build: symlinks to src/main/java, minus the paths in tools/build-excludes.txt
rm -rf $T/staged-src; mkdir -p $T; cp -rs $PWD/src/main/java $T/staged-src
if [ -f tools/build-excludes.txt ]; then
  { grep -v '^[[:space:]]*\(#\|$\)' tools/build-excludes.txt || true; } | sed 's/[[:space:]]*#.*//' | while read -r pat; do
    case "$pat" in
      *'*'*) find $T/staged-src -path "$T/staged-src/$pat" \( -type l -o -type f \) -delete ;;
      *) rm -f "$T/staged-src/$pat" ;;
    esac
  done
fi

# the sources whose generated code the repo holds (tools/kapt-excludes.txt) move to
# target/staged-held, which the compile executions of pom.xml read and kapt (the project's roots) does not
rm -rf $T/staged-held; mkdir -p $T/staged-held
{ grep -v '^[[:space:]]*\(#\|$\)' tools/kapt-excludes.txt || true; } | sed 's/[[:space:]]*#.*//' | while read -r f; do
  if [ -e "$T/staged-src/$f" ] || [ -L "$T/staged-src/$f" ]; then
    mkdir -p "$(dirname "$T/staged-held/$f")"; mv "$T/staged-src/$f" "$T/staged-held/$f"
  fi
done

# 1. unzip each AAR (once) into target/aar/<scope>/<name>/ and its classes where the
#    compilers and surefire look
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  : > $T/aar/$scope.dirs
  for aar in $(tr ':' ' ' < $T/aar/$scope.path); do
    d=$T/aar/$scope/$(basename "$aar" .aar)
    echo $d >> $T/aar/$scope.dirs
    [ -f $d/.done ] && [ $d/.done -nt "$aar" ] && [ -d $out ] && continue
    rm -rf $d; mkdir -p $d $out
    unzip -qo "$aar" -d $d classes.jar 'libs/*.jar' 'res/*' 'assets/*' AndroidManifest.xml R.txt 2>/dev/null || true
    # aapt2-only syntax that Debian's aapt (v1) rejects: <id name=".."/>, format= on android: attrs,
    # and forward references @id/x to ids that a later @+id/x creates (aapt accepts @+id/x anywhere)
    find $d/res ! -path '*/values*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} + 2>/dev/null || true
    find $d/res -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr[^>]*) format="[^"]*"([^>]*name="android:)#\1\2#g' \
      -e 's#(<attr[^>]*name="android:[^"]*"[^>]*) format="[^"]*"#\1#g' {} + 2>/dev/null || true
    # a library built against the old support library (not androidx itself): its classes are
    # jetified, as Gradle's android.enableJetifier does (tools/Jetify.java)
    if [ -f $d/classes.jar ] && ! grep -q 'package="androidx\.' $d/AndroidManifest.xml 2>/dev/null \
        && [ "$(unzip -p $d/classes.jar | grep -ac 'android/support/')" != 0 ]; then
      java -cp "$T/jetifier/*" tools/Jetify.java $d/classes.jar $d/classes-jetified.jar
      mv $d/classes-jetified.jar $d/classes.jar
    fi
    for j in $d/classes.jar $d/libs/*.jar; do
      [ -f "$j" ] && { unzip -qo "$j" -d $out || [ $? -eq 1 ]; } || true
    done
    touch $d/.done
  done
done

# ARouter's route compiler, jetified for kapt (pom.xml installs it as arouter-compiler:1.5.2-jetified)
if [ ! -f $T/jetifier/arouter-compiler-1.5.2-jetified.jar ]; then
  java -cp "$T/jetifier/*" tools/Jetify.java $T/jetifier/in/arouter-compiler-1.5.2.jar \
    $T/jetifier/arouter-compiler-1.5.2-jetified.jar
fi

# 2. resources: the app's res first (it wins), then every AAR's res
args=()
[ -d src/main/res ] && args+=(-S src/main/res)
[ -d src/main/assets ] && args+=(-A src/main/assets)
for d in $(cat $T/aar/main.dirs); do
  [ -d $d/res ] && args+=(-S $d/res)
done
GEN=$T/generated-sources/aapt
rm -rf $GEN; mkdir -p $GEN
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${args[@]}" -I "$FRAMEWORK" \
  -J $GEN --output-text-symbols $T -F $T/resources.ap_
# R of each library package that has resources: its own symbols (R.txt), the app's values
declare -A rtxt=()
for d in $(cat $T/aar/main.dirs); do
  [ -s $d/R.txt ] || continue
  pkg=$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2)
  rtxt[$pkg]="${rtxt[$pkg]:-} $d/R.txt"
done
for pkg in "${!rtxt[@]}"; do
  mkdir -p $GEN/${pkg//.//}
  awk -v pkg=$pkg -f tools/library-r.awk $T/R.txt ${rtxt[$pkg]} > $GEN/${pkg//.//}/R.java
done

# the app's module R classes (tools/module-r.txt): one resource set, the same ids as the app's R
{ grep -v '^[[:space:]]*\(#\|$\)' tools/module-r.txt || true; } | while read -r pkg; do
  mkdir -p $GEN/${pkg//.//}
  sed "s/^package com\.yixia\.youguo;/package $pkg;/" $GEN/com/yixia/youguo/R.java > $GEN/${pkg//.//}/R.java
done

# 3. Robolectric: binary resources from that APK
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)
PROPS
