/*
 * Three ways of sampling CPU load. getCPURate and getCPUUsage read the aggregate cpu line of
 * /proc/stat twice and return busy time as a fraction of the total time elapsed between the two
 * samples, the first as a String and the second as a double; getCPUUsage2 returns the raw text of
 * one top run. Each method catches IOException itself.
 */
package com.welrato.market.shoppingguide.util;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * cpu工具类
 *
 */

public class CPUUtils {

    /**
     * 查询CPU使用率
     */
    public static String getCPURate() {
        BufferedReader reader = null;
        long[] total = new long[2];
        long[] idle = new long[2];
        String[] reg = new String[10];
        // Matches only a line that is exactly "cpu" followed by ten numeric fields; per-core lines
        // such as cpu0 fail because whitespace must follow "cpu". If nothing matches, both totals
        // stay 0 and the result is "0.0".
        String patternCPU = "^cpu\\s+(\\d+\\s+){9}\\d+$";
        Pattern pCPU = Pattern.compile(patternCPU, Pattern.MULTILINE);
        Matcher mCPU;
        String singleCPUInfo;
        String[] numArray;
        int readCount;
        for (readCount = 0; readCount < 2; readCount++) {
            total[readCount] = 0;
            idle[readCount] = 0;

            try {
                reader = new BufferedReader(new FileReader("/proc/stat"), 8 * 1024);
                while ((singleCPUInfo = reader.readLine()) != null) {
                    if (singleCPUInfo.toLowerCase().startsWith("cpu")) {
                        mCPU = pCPU.matcher(singleCPUInfo);
                        while (mCPU.find()) {
                            // extractValues drops the "cpu" label, leaving the ten counters.
                            reg = extractValues(mCPU.group());
                            total[readCount] = sumValues(reg);
                            // The fourth counter is idle time.
                            idle[readCount] = Long.parseLong(reg[3]);
                        }
                    }
                    // During the first pass it sleeps 100 ms after every line read, so the gap
                    // between the samples grows with the number of lines in /proc/stat.
                    if (readCount == 0) {
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (reader != null)
                        reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        double result = 0;
        // Example: totals 1000 then 1100 and idle 800 then 870 give (100 - 70) / 100 = 0.3. If the
        // total did not grow, the result is 0.
        if (total[1] > total[0]) {
            double totalDiffer = total[1] - total[0];
            double idleDiffer = idle[1] - idle[0];
            result = (totalDiffer - idleDiffer) * 1.0 / totalDiffer;
        } else {
            result = 0;
        }
        return String.valueOf(result);
    }
    private static String[] extractValues(String singleMatch) {
        String[] r = singleMatch.split("\\s+");
        // For "cpu 1 2 3" the split gives ["cpu","1","2","3"], and the copy returns ["1","2","3"].
        String[] a = new String[r.length - 1];
        System.arraycopy(r, 1, a, 0, r.length - 1);
        return a;
    }

    private static Long sumValues(String[] m) {
        // Sums all ten counters, which is the total used as the denominator.
        Long sum = 0l;
        for (String aM : m) {
            // Each field is parsed as a long.
            sum += Long.parseLong(aM);
        }
        return sum;
    }

    public static double getCPUUsage(){
        try {
            //读取/proc/stat
            RandomAccessFile reader = new RandomAccessFile("/proc/stat","r");

            // The first line has two spaces after "cpu", so the split leaves an empty token at
            // index 1; the counters start at index 2, and index 5 is idle.
            String []data = reader.readLine().split(" ");
            //处于CPU空闲状态的时间
            long idle1 = Long.parseLong(data[5]);
            //非空闲的CPU时间
            long totalCpuTime1 = Long.parseLong(data[2])+Long.parseLong(data[3])+Long.parseLong(data[4])
                    +Long.parseLong(data[6])+Long.parseLong(data[7])+Long.parseLong(data[8]);
            //休眠以保证时间差
            try {
                // The 360 ms pause is the sampling interval between the two reads.
                Thread.sleep(360);
            }catch (Exception e){
            }

            reader.seek(0);
            String load = reader.readLine();
            reader.close();
            data = load.split(" ");
            long idle2 = Long.parseLong(data[5]);
            long totalCpuTime2 = Long.parseLong(data[2])+Long.parseLong(data[3])+Long.parseLong(data[4])
                    +Long.parseLong(data[6])+Long.parseLong(data[7])+Long.parseLong(data[8]);
            // Busy delta over busy plus idle delta: busy 500 then 560 and idle 2000 then 2040 give
            // 60 / 100 = 0.6. If neither counter moved, 0.0 / 0.0 gives NaN.
            return ((double) (totalCpuTime2-totalCpuTime1))/(totalCpuTime2+idle2-totalCpuTime1- idle1);
        }catch (IOException ex){
            ex.printStackTrace();
            return 0;
        }
    }

    public static String getCPUUsage2() {
        String result = "";
        try {
            // Returns the whole text output of top, not a number, so callers must parse it
            // themselves.
            Process p = Runtime.getRuntime().exec("top -n 1");
            BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream(), "UTF-8"));
            String line;
            StringBuilder stringBuilder = new StringBuilder();
            while ((line = br.readLine()) != null) {
                stringBuilder.append(line+"\n");
            }
            br.close();
            p.destroy();
            return stringBuilder.toString();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // An empty string is returned when running or reading top throws IOException.
        return result;
    }

}
