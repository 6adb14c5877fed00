package com.lannolix.jawad.radiocontroller.data.player;

/**
 * One recorded file: its name and its full path. The binding and the adapters read and write the
 * fields directly.
 */
public class DataRecording {
    public String Name;
    public String Data;

    public DataRecording(String name, String data) {
        Name = name;
        Data = data;
    }
}
