package jp.co.intra_mart.system.secure;

public interface AppendProductInitializer {


}
