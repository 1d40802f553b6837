#!/bin/bash
# Does the Android Gradle plugin's part, then tests.
set -e
npm ci
mvn -q clean dependency:copy-dependencies -DoutputDirectory=target/lib
cd target
C=../node_modules/@capacitor/android/capacitor/src/main
S="-S $C/res" P=com.getcapacitor.android
mkdir gen
for a in lib/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d classes
  P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
  [ -d $d/res ] && S="$S -S $d/res"
done
sed -i 's/<id name/<item type="id" name/' lib/*/res/values/values.xml
aapt package -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I lib/android-all-*.jar $S \
  -A ../src/main/assets -A $C/assets -J gen -F app.apk --extra-packages $P
rm gen/com/brireza/app/R.java
javac -d classes -cp "classes:lib/*" $(find gen $C/java -name '*.java')
cd ..
mvn -q test -Dmaven.compiler.source=11 -Dmaven.compiler.target=11
