/*
 * File event data for trackHdEventFile: names, extension, hd_io, a task result, the size, and
 * media figures such as duration, fps, bps, width, height and depth.
 */
package com.solnero.sensors.bean;

public class HdFile {
    public String hd_aname;
    public String hd_name;
    public String hd_ext;
    public String hd_io;
    public HdTaskResult hd_result;
    /**
     * All numbers are boxed, so figures that do not apply to a given file can stay null.
     */
    public Long hd_size;
    public Float hd_duration;
    public Float hd_fps;
    public Integer hd_bps;
    public Integer hd_width;
    public Integer hd_height;
    public Integer hd_depth;

    public String getHd_aname() { return hd_aname; }
    public String getHd_name() { return hd_name; }
    public String getHd_ext() { return hd_ext; }
    public String getHd_io() { return hd_io; }
    public HdTaskResult getHd_result() { return hd_result; }
    public Long getHd_size() { return hd_size; }
    public Float getHd_duration() { return hd_duration; }
    public Float getHd_fps() { return hd_fps; }
    public Integer getHd_bps() { return hd_bps; }
    public Integer getHd_width() { return hd_width; }
    public Integer getHd_height() { return hd_height; }
    public Integer getHd_depth() { return hd_depth; }
}
