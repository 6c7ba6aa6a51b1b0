package live.durbar.durbarshop.service.network.api;

/**
 * One file of a multipart upload: its file name and its bytes.
 */
public class DataPart {

    private final String fileName;
    private final byte[] content;

    public DataPart(String fileName, byte[] content) {
        this.fileName = fileName;
        this.content = content;
    }

    public String getFileName() {
        return fileName;
    }

    public byte[] getContent() {
        return content;
    }
}
