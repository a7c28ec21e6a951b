#!/usr/bin/env bash
# Android part of the Maven build (run by maven-antrun-plugin in generate-sources):
#  1. unpacks the classes of every copied .aar (target/aar) into target/classes;
#  2. compiles the libraries' resources and src/main/res with Debian's aapt2 into target/resources.ap_,
#     makes R for the app and every library package, and compiles R into target/classes;
#  3. writes the test_config.properties that points Robolectric at the manifest and the resources.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes"

mkdir -p "$T/aar-x" "$T/res-flat"
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  x="$T/aar-x/$name"
  [ -f "$x/.done" ] && continue
  rm -rf "$x" && mkdir -p "$x"
  unzip -q -o "$aar" -d "$x" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true
  for j in "$x"/classes.jar "$x"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes" -x 'META-INF/*'
    # Kotlin finds a library's top-level functions (viewModelScope, lifecycleScope, Koin's viewModel) through its .kotlin_module.
    [ -f "$j" ] && { unzip -q -o "$j" 'META-INF/*.kotlin_module' -d "$T/classes" 2>/dev/null || true; }
  done
  if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
    aapt2 compile --dir "$x/res" -o "$T/res-flat/$name.zip"
  fi
  touch "$x/.done"
done

stamp="$T/res-flat/.r-done"
if [ ! -f "$stamp" ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml -newer "$stamp" 2>/dev/null | head -1)" ]; then
  libs=(); pkgs=()
  for z in "$T"/res-flat/*.zip; do
    [ "$(basename "$z")" = app.zip ] && continue
    libs+=(-R "$z")
    name=$(basename "$z" .zip)
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$T/aar-x/$name/AndroidManifest.xml" | head -1)")
  done
  rm -f "$T/res-flat/app.zip"
  app=()
  if [ -d src/main/res ]; then
    aapt2 compile --dir src/main/res -o "$T/res-flat/app.zip"
    app=(-R "$T/res-flat/app.zip")
  fi
  rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
  aapt2 link -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
    "${libs[@]}" "${app[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    --java "$T/generated-sources/r" -o "$T/resources.ap_"
  find "$T/generated-sources/r" -name R.java > "$T/r-files.txt"
  javac -nowarn -encoding UTF-8 -J-Xmx2g -d "$T/classes" @"$T/r-files.txt"
  touch "$stamp"
fi

mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.valsaria.liuliang
PROPS
