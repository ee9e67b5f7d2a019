/*
 * Builds two assets, stores them in a container, prints each one's derived properties, then checks
 * two uploads against the container's format validation.
 */
import com.bralatro.common.model.asset.Asset;
import com.bralatro.common.model.asset.AssetContainerSupport;
import com.bralatro.common.model.asset.AssetFactory;
import com.bralatro.common.model.asset.AssetFormat;
import com.bralatro.common.model.asset.AssetType;
import com.bralatro.util.file.InvalidFileTypeException;

/**
 * Creates assets, keeps them in a container and validates two uploads.
 */
public class AssetExample
{
    public static void main(String[] args)
    {
        AssetContainerSupport container = new AssetContainerSupport();
        container.addAsset(AssetFactory.createAsset("logo.png", AssetType.IMAGE, AssetFormat.PNG, new byte[] {1, 2, 3}));
        // This asset uses the factory overload without a format, so its printed format and MIME
        // type come from that overload.
        container.addAsset(AssetFactory.createAsset("report.pdf", AssetType.VERIFICATION_REPORT, new byte[] {4}));

        for (Asset asset : container.getAssets())
        {
            System.out.println(asset.getName() + ": " + asset.getType() + ", " + asset.getFormat() + ", "
                    + asset.getMimeTypeString() + ", " + asset.getSize() + " bytes");
        }
        // The lookup result is used without a null check, so an IMAGE asset must already be in the
        // container.
        System.out.println("Image asset: " + container.getAsset(AssetType.IMAGE).getName());

        // Both uploads have the same type and empty content and differ only in file extension.
        validate(container, AssetFactory.createAsset("summary.pdf", AssetType.PORTABILITY_ASSESSMENT_REPORT, new byte[0]));
        validate(container, AssetFactory.createAsset("summary.exe", AssetType.PORTABILITY_ASSESSMENT_REPORT, new byte[0]));
    }

    private static void validate(AssetContainerSupport container, Asset upload)
    {
        try
        {
            System.out.println(upload.getName() + " valid: " + container.validateAssetFormat(upload));
        }
        catch (InvalidFileTypeException e)
        {
            System.out.println(upload.getName() + " refused: " + e.getMessage());
        }
    }
}
