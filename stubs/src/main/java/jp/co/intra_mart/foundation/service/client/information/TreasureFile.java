package jp.co.intra_mart.foundation.service.client.information;

public class TreasureFile {


}
