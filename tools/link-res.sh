#!/usr/bin/env bash
# Links the app's res (src/main/res, the manifest, src/main/assets) with the res of every unpacked AAR into one
# resource table, $work/app.ap_, with Debian's aapt2. Every entry of the checked-in R.java keeps its id
# (--stable-ids); the build fails if a linked id differs (tools/res_ids.py check). The app's generated R is thrown
# away; the libraries' R classes go to $gen. $classes/com/android/tools/test_config.properties points Robolectric
# at the table. Usage: link-res.sh BASEDIR AARS_DIR WORK_DIR ANDROID_JAR GEN_DIR CLASSES_DIR
set -euo pipefail
base=$1 aars=$2 work=$3 android_jar=$4 gen=$5 classes=$6
tools=$base/tools
mkdir -p "$work/flat" "$work/prep"

python3 "$tools/res_ids.py" stable "$base/src/main/java/lt/lanvifen/tsa/R.java" "$work/stable-ids.txt"

# each AAR's res, compiled once; its overlay rank is the size of its R.txt (a library's R.txt holds its
# dependencies' entries too, so a library comes after the ones it builds on and wins over them)
libs=()
for dir in "$aars"/*/; do
  name=$(basename "$dir")
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  flat=$work/flat/$name.zip
  if [ ! -f "$flat" ] || [ "$flat" -ot "$dir/.done" ]; then
    if grep -rqs '<macro ' "$dir/res"; then
      python3 "$tools/prep_aar_res.py" "$dir/res" "$work/prep/$name"
      aapt2 compile --dir "$work/prep/$name" -o "$flat"
    else
      aapt2 compile --dir "$dir/res" -o "$flat"
    fi
  fi
  libs+=("$(wc -l < "$dir/R.txt" 2>/dev/null || echo 0) $flat")
done
overlays=()
while read -r _ flat; do overlays+=(-R "$flat"); done < <(printf '%s\n' "${libs[@]}" | sort -n -k1,1 -s)

rm -f "$work/app.zip"
aapt2 compile --dir "$base/src/main/res" -o "$work/app.zip"
rm -f "$work/app.ap_"
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt2 link -o "$work/app.ap_" -I "$android_jar" --manifest "$base/src/main/AndroidManifest.xml" \
  --stable-ids "$work/stable-ids.txt" --auto-add-overlay --warn-manifest-validation \
  --output-text-symbols "$work/R.txt" "${assets[@]}" "${overlays[@]}" -R "$work/app.zip" 2>&1 \
  | { grep -v "Unknown chunk type '200'" || true; }
[ -f "$work/app.ap_" ]

python3 "$tools/res_ids.py" check "$base/src/main/java/lt/lanvifen/tsa/R.java" "$work/R.txt"
rm -rf "$gen"
python3 "$tools/res_ids.py" libs "$work/R.txt" "$aars" "$gen"

mkdir -p "$classes/com/android/tools"
cat > "$classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$work/app.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=lt.lanvifen.tsa
EOF
