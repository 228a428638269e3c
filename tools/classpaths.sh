#!/bin/bash
# Writes the class paths the tools below use: /tmp/kotlinc-cp.txt (the Kotlin compiler) and /tmp/cp.txt (android-all, every AAR's
# classes from aars/target/classes, the jars of aars/deps.txt, kotlin stdlib/reflect/parcelize runtime). Run after `mvn -B compile`.
set -e
cd "$(dirname "$0")/.."
K=2.3.21; M=~/.m2/repository
mkdir -p /tmp/kc && cat > /tmp/kc/pom.xml <<POM
<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>kc</artifactId><version>1</version>
<dependencies><dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compiler-embeddable</artifactId><version>$K</version></dependency></dependencies></project>
POM
(cd /tmp/kc && mvn -q -B dependency:build-classpath -Dmdep.outputFile=/tmp/kotlinc-cp.txt)
mvn -q -B -pl aars dependency:build-classpath -Dmdep.outputFile=/tmp/aars-cp.txt
echo -n "$PWD/aars/target/classes:$(grep -o '[^:]*\.jar' /tmp/aars-cp.txt | grep -v kotlin-stdlib | tr '\n' ':')$M/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar:$M/org/jetbrains/kotlin/kotlin-stdlib/$K/kotlin-stdlib-$K.jar:$M/org/jetbrains/kotlin/kotlin-reflect/$K/kotlin-reflect-$K.jar:$M/org/jetbrains/kotlin/kotlin-parcelize-runtime/$K/kotlin-parcelize-runtime-$K.jar" > /tmp/cp.txt
