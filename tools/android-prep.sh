#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) in the project dir, after dependency:copy-dependencies
# has put every AAR (transitive ones too) into target/aars/.
# 0) src/main/java minus the paths/globs in build-excludes.txt, plus stubs/java -> target/src (the POM's sourceDirectory)
# 1) classes.jar (+ libs/*.jar) of each AAR -> target/classes (so kotlinc, javac and surefire see them)
# 2) aapt: R.java for the app + every library package -> target/src ; resources -> target/resources.ap_
set -euo pipefail
T=target X=target/aar-x
trap 'rm -rf "$T/aars"' EXIT   # copy-dependencies never prunes: a changed version would leave the old AAR beside the new
rm -rf "$T/src"; cp -r src/main/java "$T/src"
[ -d stubs/java ] && cp -r stubs/java/. "$T/src/"   # stand-ins for SDKs no registry serves (stubs/README.md)
if [ -f build-excludes.txt ]; then   # one path or glob per line, relative to src/main/java; # comments
  (cd "$T/src" && shopt -s globstar nullglob && while read -r p; do p=${p%%#*}; p=${p%"${p##*[![:space:]]}"}
     [ -n "$p" ] && rm -rf -- $p; done) < build-excludes.txt
fi
rm -rf "$X"; mkdir -p "$X/compat/res/values" "$T/classes" "$T/src"
echo '<resources><attr name="android_lStar" format="float"/></resources>' > "$X/compat/res/values/attrs.xml"
res=(-S "$X/compat/res") pkgs=()
for aar in "$T"/aars/*.aar; do
  d=$X/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    # aapt (v1) does not know <id name=x/> and refuses a format on android: attrs in a styleable (aapt2 does both)
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)" ?/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]*)">([-0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    # aapt (v1) fails on a forward @id/x to an @+id/x further down the same layout
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    # framework-res is API 29: drop library resources qualified for API 30+; android:lStar (API 31,
    # core 1.7+) becomes a local attr android_lStar, so R.styleable.X_android_lStar still exists
    find "$d/res" -maxdepth 1 -type d -regex '.*-v3[0-9]' -exec rm -rf {} +
    find "$d/res" -path '*/values*/*.xml' -exec sed -i 's#<attr name="android:lStar"/>#<attr name="android_lStar"/>#g' {} +
    # aapt2 <macro name=x>v</macro> (material 1.7+): substitute @macro/x by v, drop the definitions
    if grep -rqs '<macro ' "$d/res"; then
      perl -0777 -ne 'print "$1\t$2\n" while /<macro name="([^"]+)">([^<]*)<\/macro>/g' "$d"/res/values*/*.xml > "$d/macros.tsv"
      grep -rlZ -e '@macro/' -e '<macro ' "$d/res" | xargs -0 perl -i -pe \
        'BEGIN{open M,"<'"$d/macros.tsv"'"; while(<M>){chomp; my($k,$v)=split /\t/,$_,2; $m{$k}=$v}}
         s#\@macro/(\w+)#$m{$1}#g; s#\s*<macro name="[^"]+">[^<]*</macro>##g'
    fi
  fi
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
rm -rf "$T/classes/module-info.class" "$T/classes/META-INF/versions"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/src" --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)" -F "$T/resources.ap_"
