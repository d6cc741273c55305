set -e
[ -x /usr/bin/aapt ] || { apt-get update; apt-get install -y aapt android-framework-res; }
mvn -q dependency:copy-dependencies -DincludeTypes=aar
cd target
for a in dependency/*.aar; do unzip -qo $a -d ${a%.aar}; unzip -qo ${a%.aar}/classes.jar -d classes; done
sed -i 's/<id /<item type="id" /' dependency/*/res/values/*.xml
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $(printf ' -S %s' dependency/*/res) -I /usr/share/android-framework-res/framework-res.apk -J classes -F res.apk --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' dependency/*/AndroidManifest.xml | paste -sd:)
javac -d classes $(find classes -name R.java)
cd ..
mvn test -Dkotlin.compiler.daemon=false -DargLine=-Drobolectric.usePreinstrumentedJars=false
