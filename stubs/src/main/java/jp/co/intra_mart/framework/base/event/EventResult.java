package jp.co.intra_mart.framework.base.event;

public interface EventResult extends java.io.Serializable {


}
