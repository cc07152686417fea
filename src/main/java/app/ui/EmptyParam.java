package app.ui;

/**
 * 用来占位的空参数
 */

public class EmptyParam {
}
