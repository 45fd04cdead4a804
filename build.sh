#!/bin/sh
# Compiles, links the resources under the ids in R.java, and runs the tests.
set -e
mvn -q test-compile
m=~/.m2/repository
cd target
awk '/class/{t=$5}/int/{printf "com.ralnerex.science13788:%s/%s=%#x\n",t,$4,$6}' ../src/main/java/com/ralnerex/science13788/R.java >ids
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link res.zip --manifest ../src/main/AndroidManifest.xml --stable-ids ids -I $m/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar -o res.ap_
cd test-classes
unzip -p $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | jar x
cd ../..
mvn test
