#!/usr/bin/env bash
# Run by the build (pom.xml) in target/: unpacks the AARs that the dependency plugin copied out,
# their classes into classes/ (test-scope ones into test-classes/), and makes R and the resource
# package that Robolectric loads with Debian's aapt, from src/main/res and the AARs' resources.
# Arguments: the project's root and the resource package to write.
set -e
root=$1 apk=$2
mkdir -p classes test-classes generated-sources/r
res=() packages=()
for aar in aars/all/*.aar; do
  name=$(basename "$aar" .aar) dir=$PWD/aars/unpacked/$name
  mkdir -p "$dir" && (cd "$dir" && jar xf "../../all/$name.aar")
  if [ -f "aars/main/$name.aar" ]; then into=classes; else into=test-classes; fi
  [ ! -f "$dir/classes.jar" ] || (cd $into && jar xf "$dir/classes.jar")
  if [ $into = classes ] && [ -d "$dir/res" ]; then
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F "$apk" --extra-packages "$extra"
