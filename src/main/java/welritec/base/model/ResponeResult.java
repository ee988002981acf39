/*
 * Holds a status code fixed at construction and a description that setResult may add later.
 */
package welritec.base.model;

/**
 * 网络请求的结果：状态码与说明
 */
public class ResponeResult {
    private int code;
    private String result;

    public ResponeResult(int code) {
        this.code = code;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
