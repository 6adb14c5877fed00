package com.lannolix.jawad.radiocontroller;

/**
 * Ids of the binding variables, as the layouts' bindings and the view holders use them.
 */
public class BR {
  public static final int _all = 0;

  public static final int language = 1;

  public static final int languages = 2;

  public static final int splashwelcome = 3;

  public static final int audioentity = 4;

  public static final int states = 5;

  public static final int countries = 6;

  public static final int stations = 7;

  public static final int datarecording = 8;

  public static final int stationalarm = 9;

  public static final int stationtag = 10;

  public static final int tags = 11;
}
