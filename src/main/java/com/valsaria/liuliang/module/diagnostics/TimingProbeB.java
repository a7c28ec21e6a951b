/*
 * Holds independent public methods of the same small runtime checks. There are loops that count to
 * ten without effect, clock checks that print which way time appeared to move, and static
 * greetings that print one line. There are also factories for the current Date and methods that
 * turn a checked exception into an unchecked one. Nothing is stored on the instance, so results
 * depend only on the clock, and calls may come in any order.
 */
package com.valsaria.liuliang.module.diagnostics;

import java.util.Date;

public class TimingProbeB {
  /**
   * The counter is local and the body empty, so the call returns after ten passes with no visible
   * result.
   */
  public void spinLoopA() {
    for (int i = 0; i < 10; i++){}
  }

  /**
   * start is the first of up to three currentTimeMillis readings, because the tests read the clock
   * again instead of reusing one value. Example: readings 100 and 100 skip the first branch, then
   * a third reading of 101 sends control to the last branch rather than the equality one.
   */
  public void checkClockA() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  /**
   * The argument is ignored; every call writes the fixed text and a line separator to System.out.
   */
  public static void printGreetingA(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingB(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingC(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingD(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingE(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingF(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingG(String[] args) {
    System.out.println("Hello");
  }

  public static void printGreetingH(String[] args) {
    System.out.println("Hello");
  }

  /**
   * Returns a fresh Date on each call, carrying the wall-clock time at construction, so a caller
   * changing it does not affect later results.
   */
  public Date currentDateA() {
    return new Date();
  }

  public Date currentDateB() {
    return new Date();
  }

  /**
   * Throws and at once catches a checked Exception, then rethrows it wrapped, so the method never
   * returns normally and getCause() of the thrown RuntimeException is the original with message
   * "Failed".
   */
  public void failWrappedA() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void failWrappedB() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void spinLoopB() {
    for (int i = 0; i < 10; i++){}
  }

  public void checkClockB() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void failWrappedC() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void spinLoopC() {
    for (int i = 0; i < 10; i++){}
  }

  public Date currentDateC() {
    return new Date();
  }

  public void failWrappedD() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The less-than branch depends on the wall clock stepping backwards, for example after a system
   * time change, since currentTimeMillis does not guarantee increasing values.
   */
  public void checkClockC() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public Date currentDateD() {
    return new Date();
  }

  public void failWrappedE() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public Date currentDateE() {
    return new Date();
  }

  public Date currentDateF() {
    return new Date();
  }

  public void failWrappedF() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void failWrappedG() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Prints exactly one of three lines per call; which one depends only on timing, never on
   * arguments or state.
   */
  public void checkClockE() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void checkClockD() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void spinLoopD() {
    for (int i = 0; i < 10; i++){}
  }

  public void spinLoopE() {
    for (int i = 0; i < 10; i++){}
  }

  public Date currentDateG() {
    return new Date();
  }

  public Date currentDateH() {
    return new Date();
  }

  public void checkClockF() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void failWrappedH() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void failWrappedI() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void checkClockG() {
    long start = System.currentTimeMillis();
    if (System.currentTimeMillis() < start) {
      System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == start) {
      System.out.println("Time stood still!");
    } else {
      System.out.println("Ok, time still moving forward");
    }
  }

  public void failWrappedJ() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void failWrappedK() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * The stack trace of the wrapped cause is filled in inside this method, so a trace shows which
   * failWrapped variant raised it.
   */
  public void failWrappedL() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

}
