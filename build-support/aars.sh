#!/usr/bin/env bash
# Unpacks the Android libraries (AARs) that Maven copied to target/aar, puts their classes on the
# class path and runs Debian's aapt over the app's and the AARs' resources: it writes R for the
# app and for the AARs' packages, BuildConfig, and the binary resources Robolectric reads.
# Arguments: target-dir manifest res-dir assets-dir
set -euo pipefail
target=$1 manifest=$2 res=$3 assets=$4
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/aar-test-classes" "$target/generated-sources/r"

unpack() { # unpack every AAR below $1 into $target/aar-x, their classes into $2
    find "$1" -name '*.aar' 2>/dev/null | sort | while read -r aar; do
        dir="$target/aar-x/${aar#"$target"/aar/}"
        dir=${dir%.aar}
        if [ ! -d "$dir" ]; then
            mkdir -p "$dir"
            unzip -q -o "$aar" -d "$dir"
        fi
        if [ -f "$dir/classes.jar" ]; then
            unzip -q -o "$dir/classes.jar" -d "$2" || [ $? = 11 ] # 11: an empty jar
        fi
        echo "$dir"
    done
}

args=()
packages=()
for dir in $(unpack "$target/aar/main" "$target/classes"); do
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
unpack "$target/aar/test" "$target/aar-test-classes" > /dev/null

app=()
[ -d "$res" ] && app+=(-S "$res")
[ -d "$assets" ] && app+=(-A "$assets")
all=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -J "$target/generated-sources/r" -M "$manifest" \
    "${app[@]}" "${args[@]}" --extra-packages "$all" -I "$framework" -F "$target/resources.ap_"

# BuildConfig, as the Android build writes it for the flavor the code names
cat > "$target/generated-sources/r/net/digitalstb/BuildConfig.java" <<'JAVA'
package net.digitalstb;

public final class BuildConfig {
    public static final String APPLICATION_ID = "net.digitalstb";
    public static final String FLAVOR = "googleplay";
    public static final int VERSION_CODE = 10090102;
}
JAVA
