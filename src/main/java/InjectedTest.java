/*
 * Builds a JUnit 3 test suite that the plugin test harness generates from a map describing the
 * project's build layout, with every path rooted at the JVM working directory.
 */
import java.util.HashMap;
import java.util.Map;

import junit.framework.Test;
import junit.framework.TestCase;

import org.jvnet.hudson.test.PluginAutomaticTestBuilder;

/**
 * Injected testcase for
 * org.jenkins-ci.plugins:teamconcert-git:2.0.3-SNAPSHOT
 */
public class InjectedTest extends TestCase
{
  public static Test suite() throws Exception
  {
    System.out.println("Running tests for org.jenkins-ci.plugins:teamconcert-git:2.0.3-SNAPSHOT");

    Map parameters = new HashMap();
    // Every path here comes from user.dir, so the suite must run with the project's base directory
    // as its working directory.
    parameters.put("basedir", System.getProperty("user.dir"));
    parameters.put("artifactId", "teamconcert-git");
    parameters.put("packaging", "hpi");
    parameters.put("outputDirectory", System.getProperty("user.dir") + "/target/classes");
    parameters.put("testOutputDirectory", System.getProperty("user.dir") + "/target/test-classes");
    parameters.put("requirePI", "true");
    
    return PluginAutomaticTestBuilder.build( parameters );
  }
}
