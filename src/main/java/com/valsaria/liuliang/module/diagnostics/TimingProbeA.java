/*
 * Each method here stands alone and only exercises the runtime. The failWrapped methods always end
 * in an unchecked exception, and the spinLoop methods count to ten and do nothing else. The
 * checkClock methods compare fresh wall-clock readings and print one of three messages, the
 * printHello methods print a fixed line, and the currentDate methods return a new Date. The class
 * has no fields, so instances share no state and the methods can be called in any order.
 */
package com.valsaria.liuliang.module.diagnostics;

import java.util.Date;

public class TimingProbeA {
  /**
   * The checked Exception is caught as soon as it is thrown, so every call ends in a
   * RuntimeException whose cause carries the message "Failed", and callers need no throws clause.
   */
  public void failWrappedA() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void spinLoopA() {
    // Ten empty iterations on a local counter; nothing outside the method is read or changed.
    for (int i = 0; i < 10; i++){}
  }

  public void checkClockA() {
    // Each test below calls currentTimeMillis again, so the equality branch compares a third
    // reading, not the one used by the less-than test. The first branch can only be taken if the
    // system wall clock is set back between calls, and the second only when the readings land in
    // the same millisecond.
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
   * args is never read, so any array, null included, prints the same single line to standard
   * output.
   */
  public static void printHello1(String[] args) {
    System.out.println("Hello");
  }
  public static void printHello2(String[] args) {
    System.out.println("Hello");
  }
  public static void printHello3(String[] args) {
    System.out.println("Hello");
  }
  public static void printHello4(String[] args) {
    System.out.println("Hello");
  }
  public static void printHello5(String[] args) {
    System.out.println("Hello");
  }
  public static void printHello6(String[] args) {
    System.out.println("Hello");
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


  public void failWrappedD() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void spinLoopD() {
    for (int i = 0; i < 10; i++){}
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

  public void failWrappedE() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public void spinLoopE() {
    for (int i = 0; i < 10; i++){}
  }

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

  /**
   * Each call allocates a new Date set to the current time, so two results are distinct objects
   * that may hold different milliseconds.
   */
  public Date currentDateA() {
    return new Date();
  }

  public Date currentDateB() {
    return new Date();
  }

  public Date currentDateC() {
    return new Date();
  }

  public Date currentDateD() {
    return new Date();
  }

  public Date currentDateE() {
    return new Date();
  }

  public Date currentDateF() {
    return new Date();
  }

  public Date currentDateG() {
    return new Date();
  }

  public Date currentDateH() {
    return new Date();
  }

  public Date currentDateI() {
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

  public void spinLoopF() {
    for (int i = 0; i < 10; i++){}
  }

  public void spinLoopG() {
    for (int i = 0; i < 10; i++){}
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

  public void spinLoopH() {
    for (int i = 0; i < 10; i++){}
  }

  public void spinLoopI() {
    for (int i = 0; i < 10; i++){}
  }

  public void spinLoopJ() {
    for (int i = 0; i < 10; i++){}
  }

  public void spinLoopK() {
    for (int i = 0; i < 10; i++){}
  }

  public void spinLoopL() {
    for (int i = 0; i < 10; i++){}
  }

  /**
   * Like every failWrapped method in this class, it cannot return normally.
   */
  public void failWrappedH() {
    try {
      throw new Exception("Failed");
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

}
