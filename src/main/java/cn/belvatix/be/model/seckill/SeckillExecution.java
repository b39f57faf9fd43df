/*
 * Carries a single seckill number string, with accessors and a toString that prints it inside
 * quotes.
 */
package cn.belvatix.be.model.seckill;

public class SeckillExecution {

    private String seckillNo;

    public String getSeckillNo() {
        return seckillNo;
    }

    public void setSeckillNo(String seckillNo) {
        this.seckillNo = seckillNo;
    }

    @Override
    public String toString() {
        return "SeckillExecution{" +
                "seckillNo='" + seckillNo + '\'' +
                '}';
    }
}
