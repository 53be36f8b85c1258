package jp.co.intra_mart.foundation.database;

public class DatabaseManager {


}
