#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AndroidX AARs (classes into target/classes, res/ for
# aapt), pins the ids of the checked-in R.java and compiles the manifest and resources with Debian's
# aapt into target/app.ap_, the resource APK that Robolectric reads. See shared BUILD-NOTES.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
R_JAVA=src/main/java/com/fast/free/nordvpn/psiphon/furticlient/vpn/R.java
rm -rf "$T/aar" "$T/gen-res" "$T/lstar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/gen-res/values" "$T/lstar/res/values" "$T/generated-sources/r"

res_dirs=() packages=()
for aar in "$T"/aars/*.aar; do
  dir="$T/aar/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes" -x 'META-INF/*'
  done
  if [ -d "$dir/res" ]; then
    find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    res_dirs+=(-S "$dir/res")
  fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done

# Every entry of the checked-in R.java keeps its id: a <public> line each, styles with '.' for '_'.
awk '
  /public static final class/ { type = $5 }
  /public static final int [A-Za-z_]+ = [0-9]+;/ {
    name = $5; id = $7; sub(";", "", id)
    if (type == "style") gsub("_", ".", name)
    if (type == "id") printf "  <item type=\"id\" name=\"%s\"/>\n", name
    printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, id
  }
  BEGIN { print "<resources>" } END { print "</resources>" }
' "$R_JAVA" > "$T/gen-res/values/public.xml"

# androidx.core needs android:attr/lStar (API 31), which Debian's API 29 framework-res lacks.
cat > "$T/lstar/AndroidManifest.xml" <<'XML'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
XML
cat > "$T/lstar/res/values/public.xml" <<'XML'
<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>
XML
aapt p -f -x -M "$T/lstar/AndroidManifest.xml" -S "$T/lstar/res" -I "$FRAMEWORK" -F "$T/lstar.apk" 2>/dev/null

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt p -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S "$T/gen-res" \
  "${res_dirs[@]}" -I "$FRAMEWORK" -I "$T/lstar.apk" -F "$T/app.ap_" -J "$T/generated-sources/r" \
  --custom-package androidx.appcompat --extra-packages "$extra"
