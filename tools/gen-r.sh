#!/bin/bash
# regenerate R (same as the build's aapt step) into /work/main/app/target/generated-sources/r
set -e
T=/work/main/app/target; R=$T/generated-sources/r
rm -rf $R.new; mkdir -p $R.new $T/r-txt
aapt package -f -m --auto-add-overlay --no-version-vectors -M /work/main/src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -A /work/main/src/main/assets -S /work/main/src/main/res $(cat /work/main/aars/target/aar-res-args.txt) \
  --extra-packages app:res:resources:app.ids:ids:localization:app.res:albusair:app.document3:ui.recycler:com.velmeto.sylibrary \
  --output-text-symbols $T/r-txt -J $R.new -F $T/resources.ap_
python3 /work/main/tools/lib-r.py $T/r-txt/R.txt /work/main/aars/target/aars $R.new
rm -rf $R; mv $R.new $R
