#!/usr/bin/env python3
"""Makes AAR resources readable by Debian's aapt (v1), which builds against the API 29 framework:
- aapt2's <macro> resources (Material 1.7+): each @macro/NAME is replaced by the macro's value;
- folders for API 31 and later (qualifier -v31 ...) are removed: their framework names are unknown;
- a <dimen> written as a percentage becomes an <item type="dimen" format="fraction">;
- an @id/NAME used before its @+id/NAME (aapt2 allows it) is declared in values/aapt_ids.xml.
Arguments: the folder that holds the unpacked AARs."""
import pathlib, re, shutil, sys

root = pathlib.Path(sys.argv[1])
for d in root.glob("*/res/*"):
    if re.search(r"-v(3[1-9]|[4-9]\d)\b", d.name):
        shutil.rmtree(d)

files = list(root.glob("*/res/*/*.xml"))
define = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
macros = {}
for f in files:
    macros.update(define.findall(f.read_text(encoding="utf-8")))

def value(name):
    v = macros[name]
    return value(v[len("@macro/"):]) if v.startswith("@macro/") else v

for f in files:
    text = f.read_text(encoding="utf-8")
    new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: value(m.group(1)), define.sub("", text))
    new = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item format="fraction" name="\1" type="dimen">\2</item>', new)
    if new != text:
        f.write_text(new, encoding="utf-8")

for res in root.glob("*/res"):
    texts = [f.read_text(encoding="utf-8") for f in res.glob("*/*.xml")]
    used = {i for t in texts for i in re.findall(r'"@id/([A-Za-z0-9_]+)"', t)}
    made = {i for t in texts for i in re.findall(r'<item[^>]*type="id"[^>]*name="([^"]+)"', t)}
    made |= {i for t in texts for i in re.findall(r'<item[^>]*name="([^"]+)"[^>]*type="id"', t)}
    missing = sorted(used - made)
    if missing:
        (res / "values").mkdir(exist_ok=True)
        items = "".join(f'<item type="id" name="{i}"/>' for i in missing)
        (res / "values" / "aapt_ids.xml").write_text(f"<resources>{items}</resources>\n", encoding="utf-8")
