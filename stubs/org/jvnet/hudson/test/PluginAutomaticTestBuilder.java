// Stand-in for the Jenkins test harness class: starts no Jenkins, only checks the build output.
package org.jvnet.hudson.test;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

/**
 * Returns a one-test suite that fails unless outputDirectory is a directory and, when requirePI is
 * "true", every nested .jelly file contains PI.
 */
public class PluginAutomaticTestBuilder
{
  static final String PI = "<?jelly escape-by-default='true'?>";

  public static Test build(final Map params)
  {
    TestSuite suite = new TestSuite();
    suite.addTest(new TestCase("checkBuildOutput") {
      protected void runTest() throws Exception
      {
        File out = new File((String) params.get("outputDirectory"));
        assertTrue("not a directory: " + out, out.isDirectory());
        StringBuilder bad = new StringBuilder();
        if ("true".equals(params.get("requirePI")))
          check(out, bad);
        assertEquals("Jelly views without " + PI, "", bad.toString());
      }
    });
    return suite;
  }

  private static void check(File f, StringBuilder bad) throws Exception
  {
    File[] children = f.listFiles();
    if (children != null)
      for (File c : children)
        check(c, bad);
    else if (f.getName().endsWith(".jelly") && !new String(Files.readAllBytes(f.toPath()), "UTF-8").contains(PI))
      bad.append(f).append(' ');
  }
}
